/*
 * Binds a client key. Each press sends RunAdrenalineMessage with zeros to the server and also runs
 * its pressAction on the local player at once, so both sides act on the same press. The mapping is
 * registered on the mod bus, while a nested listener on the game bus calls it each client tick
 * when f_91080_ is null.
 */
package net.mcreator.adrenaline.init;

import net.mcreator.adrenaline.AdrenalineMod;
import net.mcreator.adrenaline.network.RunAdrenalineMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

/**
 * Client-only key binding, default key G, that sends a run message on each press.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AdrenalineModKeyMappings {
	public static final KeyMapping RUN_ADRENALINE = new KeyMapping("key.adrenaline.run_adrenaline", GLFW.GLFW_KEY_G,
			"key.categories.misc") {
		// Holds the last seen state, so a press fires once on the change from up to down and
		// holding the key sends nothing more.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AdrenalineMod.PACKET_HANDLER.sendToServer(new RunAdrenalineMessage(0, 0));
				RunAdrenalineMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(RUN_ADRENALINE);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				RUN_ADRENALINE.m_90859_();
			}
		}
	}
}
