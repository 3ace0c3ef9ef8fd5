// Stands in for Minecraft's client player: keeps the chat lines it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_746 {
    public final List<class_2561> chat = new ArrayList<>();

    public void method_7353(class_2561 message, boolean overlay) {
        // Ignores overlay; Minecraft shows those messages on the action bar.
        this.chat.add(message);
    }
}
