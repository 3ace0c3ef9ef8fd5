/*
 * Injects at the tail of class_638's method_29089 and method_29090. After each one runs, it writes
 * the locked time through method_165 on the method_28104 object whenever the override is enabled.
 * Running after the game's own update means whatever that update wrote is overwritten, so the
 * displayed time stays fixed.
 */
package obtenia.timechanger.mixin.client;

import obtenia.timechanger.TimeChangerClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_638.class)
public abstract class ClientLevelMixin {
    @Shadow
    public abstract class_638.class_5271 method_28104();

    @Inject(method = "method_29089", at = @At("TAIL"))
    private void timechanger$applyServerTime(long gameTime, long dayTime, boolean tickDayTime, CallbackInfo ci) {
        timechanger$applyOverride();
    }

    @Inject(method = "method_29090", at = @At("TAIL"))
    private void timechanger$applyTickTime(CallbackInfo ci) {
        timechanger$applyOverride();
    }

    // Re-applies the locked time after the game has updated the level's day time.
    @Unique
    private void timechanger$applyOverride() {
        // Nothing is written before the config is loaded or while it is disabled, so the game's
        // own time stands then.
        if (TimeChangerClient.getConfig() != null && TimeChangerClient.getConfig().enabled()) {
            this.method_28104().method_165(TimeChangerClient.getConfig().timeOfDay());
        }
    }
}
