// Stand-in for Forge's CapabilityManager: the mod asks once for each type, so each call makes a new capability.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return new Capability<>();
	}
}
