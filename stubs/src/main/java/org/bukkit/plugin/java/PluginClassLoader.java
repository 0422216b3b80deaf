// Stand-in for the Minecraft server: loads one plug-in's classes from its jar or classes folder, and
// finds the classes of the other plug-ins it uses.
package org.bukkit.plugin.java;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

public class PluginClassLoader extends URLClassLoader {
    private final List<PluginClassLoader> all;

    public PluginClassLoader(URL url, ClassLoader parent, List<PluginClassLoader> all) {
        super(new URL[] {url}, parent);
        this.all = all;
        all.add(this);
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        try {
            return findOwn(name);
        } catch (ClassNotFoundException e) {
            for (PluginClassLoader other : all) {
                if (other != this) {
                    try {
                        return other.findOwn(name);
                    } catch (ClassNotFoundException ignored) {
                        // not there either
                    }
                }
            }
            throw e;
        }
    }

    private synchronized Class<?> findOwn(String name) throws ClassNotFoundException {
        Class<?> c = findLoadedClass(name);
        return c != null ? c : super.findClass(name);
    }
}
