// Stand-in for Minecraft's CompoundTag: doubles and compounds; the doubles as bytes for the network.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Double value ? value : 0;
	}

	public void m_128365_(String key, CompoundTag tag) {
		values.put(key, tag);
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/**
	 * Only doubles are written; a nested compound fails the cast, whereas Minecraft writes typed
	 * nested tags.
	 */
	public void write(ByteArrayDataOutput out) {
		out.writeInt(values.size());
		values.forEach((key, value) -> {
			out.writeUTF(key);
			out.writeDouble((Double) value);
		});
	}

	public static CompoundTag read(ByteArrayDataInput in) {
		CompoundTag tag = new CompoundTag();
		for (int size = in.readInt(); size > 0; size--)
			tag.m_128347_(in.readUTF(), in.readDouble());
		return tag;
	}
}
