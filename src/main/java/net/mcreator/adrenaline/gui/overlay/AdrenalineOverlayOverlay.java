/*
 * Draws the local player's AdrenalineDelay on top of the pause screen. It runs after each screen
 * render, only on the client, at HIGH priority, and is registered on the event bus through
 * @Mod.EventBusSubscriber. When ReturnAdrenalineDelayHigherThan0Procedure passes, it draws the
 * label "Adrenaline Delay:" and, beside it, the integer value read from the player's capability.
 */
package net.mcreator.adrenaline.gui.overlay;

import net.mcreator.adrenaline.network.AdrenalineModVariables;
import net.mcreator.adrenaline.procedures.ReturnAdrenalineDelayHigherThan0Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AdrenalineOverlayOverlay {
   @SubscribeEvent(
      priority = EventPriority.HIGH
   )
   @OnlyIn(Dist.CLIENT)
   public static void eventHandler(ScreenEvent.Render.Post event) {
      if (event.getScreen() instanceof PauseScreen) {
         int w = event.getScreen().f_96543_;
         int h = event.getScreen().f_96544_;
         // Both text positions are fixed offsets from these halves. For example, with w = 854 and
         // h = 480, the label starts at 427 - 213 = 214 and is drawn at 240 + 110 = 350.
         int posX = w / 2;
         int posY = h / 2;
         Level _world = null;
         double _x = 0.0D;
         double _y = 0.0D;
         double _z = 0.0D;
         // If there is no player, entity stays null and the world and coordinate locals keep their
         // defaults of null and 0.0.
         Player entity = Minecraft.m_91087_().f_91074_;
         if (entity != null) {
            _world = entity.f_19853_;
            _x = entity.m_20185_();
            _y = entity.m_20186_();
            _z = entity.m_20189_();
         }

         Level world = _world;
         double x = _x;
         double y = _y;
         double z = _z;
         if (ReturnAdrenalineDelayHigherThan0Procedure.execute(entity)) {
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "Adrenaline Delay:", posX - 213, posY + 110, -12227);
            if (ReturnAdrenalineDelayHigherThan0Procedure.execute(entity)) {
               // Without the capability, a fresh PlayerVariables supplies the value. The (int)
               // cast truncates, so 12.7 is drawn as "12", 89 pixels to the right of the label.
               Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "" + (int)entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdrenalineModVariables.PlayerVariables()).AdrenalineDelay, posX - 124, posY + 110, -12227);
            }
         }
      }
   }
}
