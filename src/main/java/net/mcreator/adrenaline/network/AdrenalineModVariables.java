/*
 * Holds the mod's state: a static Adrenaline_use flag shared by everything in the JVM, and
 * per-player count and delay values attached to each Player as a capability. The attach handler
 * gives each Player a provider owning one PlayerVariables, saved and loaded through that
 * provider's NBT methods. The login handler, or any syncPlayerVariables call on the server, sends
 * the values in a sync message whose client handler copies them into the client player's own
 * instance.
 */
package net.mcreator.adrenaline.network;

import java.util.function.Supplier;

import net.mcreator.adrenaline.AdrenalineMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: Adrenaline_use, shared by all players, and each player's own variables, attached
 * to every player, saved and loaded with it, and sent to its client at login and on each sync.
 */
@Mod.EventBusSubscriber
public class AdrenalineModVariables {
	/**
	 * A plain static field outside PlayerVariables: nothing here saves or sends it, so it starts
	 * false on each run and is one value for all players.
	 */
	public static boolean Adrenaline_use = false;
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager
			.get(new CapabilityToken<PlayerVariables>() {
			});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the provider, so other entities have no such capability and lookups on
		// them come back empty.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(AdrenalineMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// If the capability were absent, a fresh PlayerVariables would be synced instead, so the
		// client would get 0 and 0.
		event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())
				.syncPlayerVariables(event.getEntity());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		/**
		 * One instance per player, and the LazyOptional always hands out that same one, so changes
		 * made through any lookup are what serializeNBT saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers only for this mod's capability; any other capability asked of the player
			// gets an empty result here.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double Adrenaline_count = 0;
		public double AdrenalineDelay = 0;

		/**
		 * Sends only from a ServerPlayer; given a client player it does nothing, so values changed
		 * on the client stay there, and server code must call it after a change for the client to
		 * match.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				AdrenalineMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Both values are written as doubles under their own names; readNBT below must use the
		 * same keys.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Adrenaline_count", Adrenaline_count);
			nbt.m_128347_("AdrenalineDelay", AdrenalineDelay);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// A missing key reads as 0 in Minecraft's CompoundTag, so an empty tag gives count 0
			// and delay 0.
			Adrenaline_count = nbt.m_128459_("Adrenaline_count");
			AdrenalineDelay = nbt.m_128459_("AdrenalineDelay");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data = new PlayerVariables();

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding on the receiving side fills a fresh PlayerVariables from the tag that
			// buffer wrote.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the sender's live instance, not a copy; its values are read only when buffer
			// encodes the message.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		/**
		 * The client's existing instance is overwritten through an NBT round trip rather than
		 * replaced, so references already held to it see the new values; enqueueWork runs this on
		 * the main thread.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// Received on the client: the client's player takes the server's values.
			contextSupplier.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
		}
	}
}
