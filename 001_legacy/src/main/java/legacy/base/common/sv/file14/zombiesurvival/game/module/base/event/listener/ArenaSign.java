/*
 * Holds the state of one in-game sign: its kind, block, regions, linked second sign, an offered
 * item with price, fences and the player using it. Fields are public and set directly by other
 * code, and the constructor fills in only the kind.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.DoubleChest;
import org.bukkit.block.Sign;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class ArenaSign
{
   public SignType          kind;
   public Sign        sign;
   public boolean     enabled = false;
   public Location       location;
   public SpawnRegion     firstRegion,
                                        secondRegion;
   public Location         otherLocation;
   public Sign                 otherSign;
   /**
    * Static, so one value is shared by every sign rather than kept per sign.
    */
   public static int           counter;
   public ItemStack            stack;
   public DoubleChest          chest;
   public boolean              itemOffered = false;
   public int price;
   public List                    fences;
   public GamePlayer                 player;
   public HashMap fenceBlocks;
   public Item                 item;
   public EffectKind                    effect;
   /**
    * A boxed Boolean that starts null, so it has three states, and unboxing it before it is set
    * throws NullPointerException.
    */
   public Boolean              inUse;
   public String               detail;

   public ArenaSign(SignType kind)
   {
      this.kind       = kind;
      sign             = null;
      location      = null;
      firstRegion        = null;
      secondRegion       = null;
      otherSign        = null;
      otherLocation  = null;
      fences            = null;
      stack            = null;
      fenceBlocks         = null;
      player           = null;
      inUse        = null;
   }
}
