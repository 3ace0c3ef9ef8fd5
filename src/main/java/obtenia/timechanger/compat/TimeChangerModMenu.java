/*
 * Exposes the config screen to Mod Menu. The factory is the screen's constructor, which takes the
 * parent screen to return to on close.
 */
package obtenia.timechanger.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import obtenia.timechanger.screen.TimeChangerConfigScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class TimeChangerModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return TimeChangerConfigScreen::new;
    }
}
