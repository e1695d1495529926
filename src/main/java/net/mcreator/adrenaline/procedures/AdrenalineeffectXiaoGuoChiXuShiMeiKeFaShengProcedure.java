/*
 * Sets the entity's Adrenaline_count to zero and syncs it. It does nothing for a null entity or
 * for one without the player-variables capability.
 */
package net.mcreator.adrenaline.procedures;

import net.mcreator.adrenaline.network.AdrenalineModVariables;
import net.minecraft.world.entity.Entity;

public class AdrenalineeffectXiaoGuoChiXuShiMeiKeFaShengProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double setValue = 0;
		entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Adrenaline_count = setValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
