/*
 * Sets up the mod when it is constructed: the effect registry is hooked to the mod event bus and
 * both network messages are registered on the shared channel used by the variable sync and the key
 * message.
 */
package net.mcreator.adrenaline;

import net.mcreator.adrenaline.init.AdrenalineModMobEffects;
import net.mcreator.adrenaline.network.AdrenalineModVariables;
import net.mcreator.adrenaline.network.RunAdrenalineMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's start: registers its mob effects on the mod bus, and its messages on its network channel.
 */
@Mod("adrenaline")
public class AdrenalineMod {
	public static final String MODID = "adrenaline";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept only a peer whose protocol string equals "1", so a client and a server
	 * with different strings refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public AdrenalineMod() {
		AdrenalineModMobEffects.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		// Ids 0 and 1 tag each message on the wire; both sides must register the same id for the
		// same class.
		PACKET_HANDLER.registerMessage(0, RunAdrenalineMessage.class, RunAdrenalineMessage::buffer, RunAdrenalineMessage::new,
				RunAdrenalineMessage::handler);
		PACKET_HANDLER.registerMessage(1, AdrenalineModVariables.PlayerVariablesSyncMessage.class,
				AdrenalineModVariables.PlayerVariablesSyncMessage::buffer, AdrenalineModVariables.PlayerVariablesSyncMessage::new,
				AdrenalineModVariables.PlayerVariablesSyncMessage::handler);
	}
}
