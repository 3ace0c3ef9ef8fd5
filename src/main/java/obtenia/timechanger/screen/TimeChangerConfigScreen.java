/*
 * A config screen that edits a draft copy of the current settings and writes it only when Save
 * succeeds; Cancel and closing return to the parent without saving. A toggle flips the draft's
 * enabled flag, while a slider and a text field both set the time. Moving the slider copies its
 * value into the field and clears the error status. On Save the field's text decides the time: it
 * is parsed, wrapped into 0 to 23999 and saved, or else an error status is shown and the screen
 * stays open.
 */
package obtenia.timechanger.screen;

import obtenia.timechanger.TimeChangerClient;
import obtenia.timechanger.config.TimeChangerConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class TimeChangerConfigScreen extends class_437 {
    private static final int MIN_TIME = 0;
    private static final int MAX_TIME = 23999;

    private final class_437 parent;

    private TimeChangerConfig draftConfig;

    private class_342 timeInput;
    private class_2561 status = class_2561.method_43473();

    public TimeChangerConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Time Changer"));
        this.parent = parent;
        // Requires the config to be loaded already, since it is dereferenced here. Copying keeps
        // edits out of the shared config until Save.
        this.draftConfig = TimeChangerClient.getConfig().copyNormalized();
    }

    @Override
    protected void method_25426() {
        // Widgets sit in a 220-pixel column centred horizontally, starting 50 pixels above the
        // vertical centre.
        int left = this.field_22789 / 2 - 110;
        int y = this.field_22790 / 2 - 50;

        this.method_37063(class_4185.method_46430(this.toggleLabel(), button -> {
            // Only the draft changes here; the label is rebuilt from it so the button shows the
            // new state.
            this.draftConfig = new TimeChangerConfig(!this.draftConfig.enabled(), this.draftConfig.timeOfDay());
            button.method_25355(this.toggleLabel());
        }).method_46434(left, y, 220, 20).method_46431());

        this.method_37063(new TimeSlider(left, y + 28, 220, 20, this.draftConfig.timeOfDay()));

        this.timeInput = this.method_37063(new class_342(this.field_22793, left, y + 62, 220, 20, class_2561.method_43470("Direct time input")));
        this.timeInput.method_1852(Long.toString(this.draftConfig.timeOfDay()));
        // The predicate admits an optional minus sign and up to six digits, such as -123456. Typed
        // values can therefore fall outside the range and are wrapped on Save.
        this.timeInput.method_1890(value -> value.isEmpty() || value.matches("-?\\d{0,6}"));

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> this.saveAndClose())
                .method_46434(left, y + 96, 106, 20)
                .method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), button -> this.method_25419())
                .method_46434(left + 114, y + 96, 106, 20)
                .method_46431());

        this.method_48265(this.timeInput);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draws a translucent full-screen backdrop, then the widgets, then the title and the hint.
        // The red status line appears only when it has text.
        guiGraphics.method_25294(0, 0, this.field_22789, this.field_22790, 0xA0101010);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 86, 0xFFFFFF);
        guiGraphics.method_27535(this.field_22793, class_2561.method_43470("Direct value (0-23999, wraps if needed)"), this.field_22789 / 2 - 110, this.field_22790 / 2 + 6, 0xA0A0A0);
        if (!this.status.getString().isEmpty()) {
            guiGraphics.method_27534(this.field_22793, this.status, this.field_22789 / 2, this.field_22790 / 2 + 34, 0xFF8080);
        }
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }

    private class_2561 toggleLabel() {
        return class_2561.method_43470("Override: " + (this.draftConfig.enabled() ? "ON" : "OFF"));
    }

    private void saveAndClose() {
        // The field is the source of truth, since every slider move has already copied its value
        // into it.
        Long parsedTime = parseTime(this.timeInput.method_1882());
        if (parsedTime == null) {
            this.status = class_2561.method_43470("Enter a valid whole number.");
            return;
        }

        this.draftConfig = new TimeChangerConfig(this.draftConfig.enabled(), parsedTime);
        TimeChangerClient.saveConfig(this.draftConfig);
        this.method_25419();
    }

    private static Long parseTime(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }

        try {
            // Trims before parsing, so " -1 " becomes 23999; unparsable text gives null and is
            // reported as invalid.
            return TimeChangerConfig.normalizeTime(Long.parseLong(value.trim()));
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Environment(EnvType.CLIENT)
    private final class TimeSlider extends class_357 {
        private TimeSlider(int x, int y, int width, int height, long initialValue) {
            // The slider position is the time divided by 23999, so 0 maps to 0.0 and 23999 to 1.0;
            // 6000 starts at about 0.25.
            super(x, y, width, height, class_2561.method_43473(), TimeChangerConfig.normalizeTime(initialValue) / (double) MAX_TIME);
            // Builds the initial label from the starting position.
            this.method_25346();
        }

        @Override
        protected void method_25346() {
            long time = this.getTimeValue();
            this.method_25355(class_2561.method_43470("Time: " + time + " (" + formatClock(time) + ")"));
        }

        @Override
        protected void method_25344() {
            long time = this.getTimeValue();
            TimeChangerConfigScreen.this.draftConfig = new TimeChangerConfig(TimeChangerConfigScreen.this.draftConfig.enabled(), time);
            TimeChangerConfigScreen.this.timeInput.method_1852(Long.toString(time));
            TimeChangerConfigScreen.this.status = class_2561.method_43473();
        }

        private long getTimeValue() {
            // Maps the 0 to 1 position back to whole ticks; for example, 0.5 becomes
            // round(11999.5) = 12000.
            return Math.round(MIN_TIME + (MAX_TIME - MIN_TIME) * this.field_22753);
        }

        // Tick 0 is 06:00; one hour is 1000 ticks.
        private String formatClock(long time) {
            // Example: 1500 becomes (7500 % 24000) * 60 / 1000 = 450 minutes, shown as 07:30;
            // 18000 wraps to 0 and shows 00:00.
            long totalMinutes = ((time + 6000L) % 24000L) * 60L / 1000L;
            long hours = (totalMinutes / 60L) % 24L;
            long minutes = totalMinutes % 60L;
            return String.format("%02d:%02d", hours, minutes);
        }
    }
}
