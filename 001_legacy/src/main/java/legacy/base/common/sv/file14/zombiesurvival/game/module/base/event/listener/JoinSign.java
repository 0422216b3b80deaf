/*
 * Wraps a placed join sign that is tied to an arena, keeping its location, block and sign state.
 * It can also find the block the sign is mounted on.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;

public class JoinSign
{
   private ArenaContext   arena;
   private Location location;
   private Sign     sign;
   private Block    block;
   public JoinSign(ArenaContext arena, Location loc)
   {
      this.arena = arena;
      location = loc;
      block = loc.getBlock();
      // The Sign state is captured only when the block is one of these three sign materials.
      // Otherwise it stays null, and setLocation or setBlock never refresh it.
      if (loc.getBlock().getType() == Material.WALL_SIGN || loc.getBlock().getType() == Material.SIGN || loc.getBlock().getType() == Material.SIGN_POST)
      {
         sign = (Sign)loc.getBlock().getState();
      }
   }
   public void setArena(ArenaContext arena) {
	   this.arena = arena;
   }

   public void setLocation(Location location) {
	   this.location = location;
   }

   public void setBlock(Block block) {
	   this.block = block;
   }
   
   public ArenaContext getArena()
   {
      return arena;
   }
   public Block getBlock()
   {
      return block;
   }
   public Sign getSign()
   {
      return sign;
   }
   public Location getLocation()
   {
      return location;
   }
   /**
    * Reads the legacy material data of the sign's block and steps one block toward its attached
    * face. This requires that the sign was captured at construction.
    */
   public Block getAttachedBlock()
   {
      org.bukkit.material.Sign sign = (org.bukkit.material.Sign)this.sign.getBlock().getState().getData();
      return this.sign.getBlock().getRelative(sign.getAttachedFace());
   }
}
