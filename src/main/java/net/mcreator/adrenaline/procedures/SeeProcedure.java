/*
 * Returns the current value of the static Adrenaline_use flag shared by all players.
 */
package net.mcreator.adrenaline.procedures;

import net.mcreator.adrenaline.network.AdrenalineModVariables;

public class SeeProcedure {
	public static boolean execute() {
		if ((AdrenalineModVariables.Adrenaline_use)) {
			return true;
		}
		return false;
	}
}
