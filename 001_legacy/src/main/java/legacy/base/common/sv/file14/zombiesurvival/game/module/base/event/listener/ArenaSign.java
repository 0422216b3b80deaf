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
   public SignType          owner;
   public Sign        sign;
   public boolean     flagM = false;
   public Location       location;
   public SpawnRegion     slotFirst,
                                        slotSecond;
   public Location         signLocation;
   public Sign                 otherSign;
   public static int           counter;
   public ItemStack            stack;
   public DoubleChest          chest;
   public boolean              flagN = false;
   public int count;
   public List                    items;
   public GamePlayer                 player;
   public HashMap contents;
   public Item                 item;
   public EffectKind                    itemEntry;
   public Boolean              flagBoxed;
   public String               detail;

   public ArenaSign(SignType owner)
   {
      this.owner       = owner;
      sign             = null;
      location      = null;
      slotFirst        = null;
      slotSecond       = null;
      otherSign        = null;
      signLocation  = null;
      items            = null;
      stack            = null;
      items            = null;
      contents         = null;
      player           = null;
      flagBoxed        = null;
   }
}
