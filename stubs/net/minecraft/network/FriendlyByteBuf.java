// Stand-in for Minecraft's FriendlyByteBuf: bytes written, then read back in order.
package net.minecraft.network;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteArrayDataOutput out = ByteStreams.newDataOutput();
	private ByteArrayDataInput in;

	public void writeInt(int value) {
		out.writeInt(value);
	}

	public int readInt() {
		return input().readInt();
	}

	public void m_130079_(CompoundTag tag) {
		tag.write(out);
	}

	public CompoundTag m_130260_() {
		return CompoundTag.read(input());
	}

	/**
	 * The first read snapshots the bytes; later writes stay unread, unlike Minecraft's buffer.
	 */
	private ByteArrayDataInput input() {
		if (in == null)
			in = ByteStreams.newDataInput(out.toByteArray());
		return in;
	}
}
