/*
 * Harmful effect whose tick hook keeps resetting the wearer's Adrenaline_count.
 */
package net.mcreator.adrenaline.potion;

import net.mcreator.adrenaline.procedures.AdrenalineeffectXiaoGuoChiXuShiMeiKeFaShengProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AdrenalineeffectMobEffect extends MobEffect {
	public AdrenalineeffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -11737170);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AdrenalineeffectXiaoGuoChiXuShiMeiKeFaShengProcedure.execute(entity);
	}

	/**
	 * Returning true for every duration and amplifier makes m_6742_ run on each check, so the
	 * count is held at zero for as long as the effect lasts.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
