/*
 * Keeps a deferred registry of mob effects under the adrenaline namespace and adds one entry,
 * adrenalineeffect, built lazily from AdrenalineeffectMobEffect. REGISTRY must be attached to the
 * mod event bus before the entry exists.
 */
package net.mcreator.adrenaline.init;

import net.mcreator.adrenaline.potion.AdrenalineeffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdrenalineModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"adrenaline");
	public static final RegistryObject<MobEffect> ADRENALINEEFFECT = REGISTRY.register("adrenalineeffect",
			() -> new AdrenalineeffectMobEffect());
}
