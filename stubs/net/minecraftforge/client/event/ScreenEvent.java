// Stand-in for Forge's ScreenEvent: Render.Post is posted after a screen is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
	private final Screen screen;
	private final PoseStack poseStack;

	public ScreenEvent(Screen screen, PoseStack poseStack) {
		this.screen = screen;
		this.poseStack = poseStack;
	}

	public Screen getScreen() {
		return screen;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}

	public static class Render {
		/**
		 * Carries no mouse position or partial tick, which Forge's Render.Post also gives.
		 */
		public static class Post extends ScreenEvent {
			public Post(Screen screen, PoseStack poseStack) {
				super(screen, poseStack);
			}
		}
	}
}
