// Stand-in for Forge's SimpleChannel: encodes a message with its index, decodes it and hands it to its handler on the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Integer, Message<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(index, new Message<>(index, type, encoder, decoder, handler));
	}

	/** From the client to the server, where the sender is the server's player for this client. */
	public <M> void sendToServer(M message) {
		deliver(message, Minecraft.m_91087_().f_91074_.serverPlayer);
	}

	/** From the server to the client of the target player; a player with no client here gets nothing. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		if (client != null && client.serverPlayer == target.target())
			deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		// Delivery is immediate, on the caller's thread; Forge's crosses the network and arrives
		// later.
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		Message<M> sent = (Message<M>) messages.values().stream().filter(m -> m.type() == message.getClass()).findFirst().orElseThrow();
		buffer.writeInt(sent.index());
		sent.encoder().accept(message, buffer);
		Message<Object> received = (Message<Object>) messages.get(buffer.readInt());
		Object decoded = received.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		received.handler().accept(decoded, () -> context);
	}
}
