package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class PlayerScoreboard 
{
   
   private Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
   private int activeIndex;
   private final UUID playerId;
   
   private static final String[] texts;

   // Decodes the XOR-encoded string table: length-prefixed chunks read from two blocks.
   static
   {
      String[] sArrGec = new String[4];
      int n = 0;

      String str = "\n@g*9\u000c\u0005/Kh'p\u0015\u00026\u000e;sm\u000cGt\u001b+0x\rG'K+ q\u000c\u0010+\u00086Go6{\u0002\u0015h";
      int n7 = str.length();
      int i = '$';
      int j = -1;
      boolean secondBlock = false;

      for (;;)
      {
         j++;

         String s5 = str.substring(j, j + i);

         char[] enc = s5.toCharArray();
         int k = 0;
         do
         {
            int n17;
            switch (k % 7)
            {
               case 0:
                  n17 = 69;
                  break;
               case 1:
                  n17 = 46;
                  break;
               case 2:
                  n17 = 11;
                  break;
               case 3:
                  n17 = 83;
                  break;
               case 4:
                  n17 = 25;
                  break;
               case 5:
                  n17 = 99;
                  break;
               default:
                  n17 = 103;
                  break;
            }
            enc[k] = (char)(enc[k] ^ n17);
            k++;
         }
         while (k < enc.length);

         sArrGec[n++] = new String(enc).intern();

         if ((j += i) < n7)
         {
            i = str.charAt(j);
            continue;
         }

         if (secondBlock)
         {
            break;
         }

         str = "![f>`\u001d\u0016Go6{\u0002\u0015eBb=|\u0010G\"A+5k\u000c\ne\u001e+'vCVq";
         n7 = str.length();
         i = 5;
         j = -1;
         secondBlock = true;
      }

      texts = sArrGec;
   }

private Player getPlayer() {
  return Bukkit.getPlayer(this.playerId);
}

public UUID getPlayerId() {
  return this.playerId;
}

public int getActiveIndex() {
  return this.activeIndex;
}

private Objective getObjectiveAt(int paramInt) {
  if (paramInt > 15)
    throw new IllegalArgumentException(texts[0]);
  Objective objective0 = this.scoreboard.getObjective(new StringBuilder(texts[1]).append(paramInt).toString());
  if (objective0 != null)
  return objective0;
  objective0 = this.scoreboard.registerNewObjective(new StringBuilder(texts[1]).append(paramInt).toString(), texts[2]);
  for (int i = 0; i < 15; i++)
  this.scoreboard.registerNewTeam(new StringBuilder().append(ChatColor.getByChar(Integer.toHexString(paramInt))).append(ChatColor.getByChar(Integer.toHexString(i)).toString()).toString());
  return objective0;
}

public Scoreboard getScoreboard() {
  return this.scoreboard;
}

public PlayerScoreboard(UUID paramUUID) {
  this.playerId = paramUUID;
  getObjectiveAt(0).setDisplaySlot(DisplaySlot.SIDEBAR);
}

public void setTitle(int paramInt, String paramString) {
  paramString = paramString == null ? "" : paramString;
  paramString = paramString.length() > 32 ? paramString.substring(0, 32) : paramString;
  getObjectiveAt(paramInt).setDisplayName(paramString);
}

// Assigns this scoreboard to the player if needed; otherwise toggles the sidebar on or off.
public void showScoreboard() {
  if ((this.getPlayer() != null) && (!this.getPlayer().getScoreboard().equals(this.scoreboard))) {
  this.getPlayer().setScoreboard(this.scoreboard);
  return;
  }
  if (this.scoreboard.getObjective(DisplaySlot.SIDEBAR) == null) {
  this.getObjectiveAt(this.activeIndex).setDisplaySlot(DisplaySlot.SIDEBAR);
  return;
  }
  this.scoreboard.clearSlot(DisplaySlot.SIDEBAR);
}

public void setActiveIndex(int paramInt) {
  this.activeIndex = paramInt;
  Objective objective0 = this.scoreboard.getObjective(DisplaySlot.SIDEBAR);
  if (objective0 == null)
  return;
  objective0 = this.getObjectiveAt(paramInt);
  objective0.setDisplaySlot(DisplaySlot.SIDEBAR);
}

public void setScore(int paramInt1, int paramInt2) {
  writeLine(paramInt1, paramInt2, "", "", false);
}

public void setPrefixedScore(int paramInt1, int paramInt2, String paramString) {
  setPrefixedScoreOpt(paramInt1, paramInt2, paramString, true);
}

public void setSplitScore(int paramInt1, int paramInt2, String paramString1, String paramString2) {
  writeLine(paramInt1, paramInt2, paramString1, paramString2, true);
}

public void setPrefixedScoreOpt(int paramInt1, int paramInt2, String paramString, boolean paramBoolean) {
  if (paramString.length() > 16) {
    writeLine(paramInt1, paramInt2, paramString.substring(0, 16), paramString.substring(16), paramBoolean);
    return;
  }
  writeLine(paramInt1, paramInt2, paramString, "", paramBoolean);
}

public void writeLine(int paramInt1, int paramInt2, String paramString1, String paramString2, boolean paramBoolean) {
  paramString1 = paramString1.length() > 16 ? paramString1.substring(0, 16) : paramString1;
  paramString2 = paramString2.length() > 16 ? paramString2.substring(0, 16) : paramString2;
  if (paramInt2 >= 0 && paramInt2 <= 14) {
  Objective objective0 = getObjectiveAt(paramInt1);
  String str0 = new StringBuilder().append(ChatColor.getByChar(Integer.toHexString(paramInt1))).append(ChatColor.getByChar(Integer.toHexString(paramInt2)).toString()).toString();
  Score score = objective0.getScore(new StringBuilder(String.valueOf(str0)).append(ChatColor.RESET).toString());
  Team team = this.scoreboard.getTeam(str0);
  if (!score.isScoreSet()) {
  score.setScore(paramInt2);
  team.addEntry(score.getEntry());
  }
  team.setPrefix(paramString1);
  if (paramBoolean) {
  paramString2 = new StringBuilder(ChatColor.getLastColors(paramString1)).append(paramString2).toString();
  if (paramString2.length() > 16)
  paramString2 = paramString2.substring(0, 16);
  }
  team.setSuffix(paramString2);
  return;
  } else {
  throw new IllegalArgumentException(texts[3]);
  } 
}
}
