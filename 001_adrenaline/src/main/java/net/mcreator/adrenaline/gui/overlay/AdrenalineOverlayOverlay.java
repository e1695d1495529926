package net.mcreator.adrenaline.gui.overlay;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.adrenaline.AdrenalineModVariables;
import net.mcreator.adrenaline.procedures.ReturnAdrenalineDelayHigherThan0Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AdrenalineOverlayOverlay {
   @SubscribeEvent(
      priority = EventPriority.HIGH
   )
   @OnlyIn(Dist.CLIENT)
   public static void eventHandler(GuiScreenEvent.DrawScreenEvent.Post event) {
      // Drawing runs only over the in-game pause menu, after that screen has rendered, so the text
      // sits on top of it.
      if (event.getGui() instanceof IngameMenuScreen) {
         int w = event.getGui().field_230708_k_;
         int h = event.getGui().field_230709_l_;
         // Text positions are offsets from the screen centre, so they stay in place relative to
         // the menu at any window size.
         int posX = w / 2;
         int posY = h / 2;
         World _world = null;
         double _x = 0.0D;
         double _y = 0.0D;
         double _z = 0.0D;
         // With no local player the coordinates stay at zero and the world stays null; only
         // "entity" is passed on, and it may be null.
         PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
         if (entity != null) {
            _world = entity.field_70170_p;
            _x = entity.func_226277_ct_();
            _y = entity.func_226278_cu_();
            _z = entity.func_226281_cx_();
         }

         World world = _world;
         double x = _x;
         double y = _y;
         double z = _z;
         if (ReturnAdrenalineDelayHigherThan0Procedure.executeProcedure((Map)Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> {
            _m.put(_e.getKey(), _e.getValue());
         }, Map::putAll))) {
            // The label and the number share the same y and colour; the number starts 89 pixels to
            // the right of the label's x.
            Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Adrenaline Delay:", (float)(posX - 213), (float)(posY + 110), -12227);
            if (ReturnAdrenalineDelayHigherThan0Procedure.executeProcedure((Map)Stream.of(new AbstractMap.SimpleEntry("entity", entity)).collect(HashMap::new, (_m, _e) -> {
               _m.put(_e.getKey(), _e.getValue());
            }, Map::putAll))) {
               // A missing capability falls back to a fresh PlayerVariables, and the delay is cut
               // to a whole number for display.
               Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (int)((AdrenalineModVariables.PlayerVariables)entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdrenalineModVariables.PlayerVariables())).AdrenalineDelay + "", (float)(posX - 124), (float)(posY + 110), -12227);
            }
         }
      }
   }
}
