// Stand-in for the Minecraft server's API (Bukkit): the loaded plug-ins and their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
    private final List<Handler> handlers = new ArrayList<Handler>();

    private static final class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;
        final EventHandler annotation;

        Handler(Plugin plugin, Listener listener, Method method, EventHandler annotation) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
            this.annotation = annotation;
        }
    }

    public void addPlugin(Plugin plugin) {
        plugins.put(plugin.getName().toLowerCase(), plugin);
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name.toLowerCase());
    }

    public Plugin[] getPlugins() {
        return plugins.values().toArray(new Plugin[0]);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                EventHandler eh = m.getAnnotation(EventHandler.class);
                if (eh != null && m.getParameterTypes().length == 1
                        && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                    m.setAccessible(true);
                    handlers.add(new Handler(plugin, listener, m, eh));
                }
            }
        }
    }

    /** Hands the event to every handler of every enabled plug-in that hears its kind, in priority order. */
    public void callEvent(Event event) {
        List<Handler> hearing = new ArrayList<Handler>();
        for (Handler h : handlers) {
            if (h.method.getParameterTypes()[0].isInstance(event) && (h.plugin.isEnabled() || behind.contains(h.plugin))) {
                hearing.add(h);
            }
        }
        Collections.sort(hearing, (a, b) -> a.annotation.priority().compareTo(b.annotation.priority()));
        for (Handler h : hearing) {
            if (h.annotation.ignoreCancelled() && event instanceof Cancellable
                    && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                h.method.invoke(h.listener, event);
            } catch (InvocationTargetException e) {
                Bukkit.getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to "
                        + h.plugin.getName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (heard.contains(event.getEventName())) {
            StringBuilder sb = new StringBuilder("heard " + event.getEventName());
            for (Method m : event.getClass().getDeclaredMethods()) {
                if (m.getName().startsWith("get") && m.getParameterTypes().length == 0 && Modifier.isPublic(m.getModifiers())
                        && !Modifier.isStatic(m.getModifiers()) && !m.getName().equals("getHandlers")) {
                    try {
                        sb.append(", ").append(m.getName().substring(3)).append(" ").append(names(m.invoke(event)));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            Bukkit.getLogger().info(sb.toString());
        }
    }

    private final Set<String> heard = new HashSet<String>();

    /** The console hears each event of that name (as another plug-in's listener would) and tells what it carries. */
    public void listen(String eventName) {
        heard.add(eventName);
    }

    private static Object names(Object value) {
        if (value instanceof Player) {
            return ((Player) value).getName();
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<Object>();
            for (Object o : (Collection<?>) value) {
                list.add(names(o));
            }
            return list;
        }
        return value;
    }

    public void enablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            ((JavaPlugin) plugin).setEnabled(true);
        }
    }

    public void disablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            ((JavaPlugin) plugin).setEnabled(false);
        }
    }

    /** Forgets the handlers of a plug-in. */
    public void unregisterAll(Plugin plugin) {
        handlers.removeIf(h -> h.plugin == plugin);
    }

    private final Set<Plugin> behind = new HashSet<Plugin>();

    /**
     * For a plug-in that its own licence check disabled: its listeners, commands and tasks (kept, as a disabled
     * plug-in's are, but idle) hear events, commands and ticks again, as a test drives them; it stays disabled
     * (isEnabled() is false) and is not enabled again.
     */
    public void behindCheck(Plugin plugin) {
        behind.add(plugin);
    }

    public boolean isBehindCheck(Plugin plugin) {
        return behind.contains(plugin);
    }
}
