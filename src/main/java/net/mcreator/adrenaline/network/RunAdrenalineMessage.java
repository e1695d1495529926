/*
 * Carries a key press from client to server: buffer writes two ints, the decoding constructor
 * reads them back, and handler queues pressAction on the main thread with the sending player.
 */
package net.mcreator.adrenaline.network;

import java.util.function.Supplier;

import net.mcreator.adrenaline.procedures.AdrenalineProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when the run-adrenaline key is pressed; the server runs the key's action for the player who sent it.
 */
public class RunAdrenalineMessage {
	int type, pressedms;

	public RunAdrenalineMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public RunAdrenalineMessage(FriendlyByteBuf buffer) {
		// Reads in the order buffer writes, type then pressedms; changing the order on one side
		// only would swap the two values.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(RunAdrenalineMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(RunAdrenalineMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 runs AdrenalineProcedure; any other type is received and does nothing.
		if (type == 0) {
			AdrenalineProcedure.execute(entity);
		}
	}
}
