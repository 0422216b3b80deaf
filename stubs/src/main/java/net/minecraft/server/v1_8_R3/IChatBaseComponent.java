// Stand-in for the Minecraft server's internals (NMS): a chat text, read from its JSON form.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
    String getText();

    class ChatSerializer {
        /** Reads a JSON text such as {"text": "..."} (JSON is read as the YAML it also is). */
        public static IChatBaseComponent a(String json) {
            Object text = ((Map<?, ?>) new Yaml().load(json)).get("text");
            return () -> String.valueOf(text);
        }
    }
}
