/*
 * Clears the static Adrenaline_use flag. It takes no entity, so it needs no player.
 */
package net.mcreator.adrenaline.procedures;

import net.mcreator.adrenaline.network.AdrenalineModVariables;

public class OffProcedure {
	public static void execute() {
		AdrenalineModVariables.Adrenaline_use = false;
	}
}
