// Stand-in for the Minecraft server: a copy of a sign's four lines, written back by update().
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.block.Sign;

public class CraftSign extends CraftBlockState implements Sign {
    private final String[] lines;

    public CraftSign(CraftBlock block) {
        super(block);
        this.lines = block.lines.clone();
    }

    @Override
    public String[] getLines() {
        return lines.clone();
    }

    @Override
    public void setLine(int index, String line) {
        lines[index] = line == null ? "" : line;
    }

    @Override
    public boolean update(boolean force) {
        if (!super.update(force)) {
            return false;
        }
        block.lines = lines.clone();
        return true;
    }
}
