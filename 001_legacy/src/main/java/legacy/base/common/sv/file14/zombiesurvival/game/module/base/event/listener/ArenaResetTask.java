package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;

class ArenaResetTask implements Runnable
{
   final ArenaContext arena;
   private static final String[] lookupStrings;
   static
   {
      String[] decoded = new String[4];
      int index = 0;
      String data = "\u0001&8\u0013\u0006lj\u0001,#\u0005H{\"\u0002\"5\u001c\u0006\u007fi\u0006&$Z_vj_$7\u001aN\u0008W3:\u0016R{}W";
      int length = "\u0001&8\u0013\u0006lj\u0001,#\u0005H{\"\u0002\"5\u001c\u0006\u007fi\u0006&$Z_vj_$7\u001aN\u0008W3:\u0016R{}W".length();
      int key = '!';
      int i = -1;
      boolean secondPart = false;
      while (true)
      {
         i++;
         char[] chars = data.substring(i, i + key).toCharArray();
         int pos = 0;
         // each character is XORed with a repeating seven-value key
         do
         {
            int mask;
            switch (pos % 7)
            {
               case 0:
                  mask = 114;
                  break;
               case 1:
                  mask = 67;
                  break;
               case 2:
                  mask = 86;
                  break;
               case 3:
                  mask = 119;
                  break;
               case 4:
                  mask = 43;
                  break;
               case 5:
                  mask = 30;
                  break;
               default:
                  mask = 15;
                  break;
            }
            chars[pos] = (char) (chars[pos] ^ mask);
            pos++;
         }
         while (pos < chars.length);
         decoded[index++] = new String(chars).intern();
         if ((i += key) < length)
         {
            key = data.charAt(i);
            continue;
         }
         if (secondPart)
            break;
         secondPart = true;
         data = "\u0011,;\u001aJpk_4>\u0012E3n_$7\u001aN3j\u001c'%/\u001a7\"\u0007X$ ]/9\u0014Jrg\u001d0\"XQqb\u0010*3\u0004^ly\u001b57\u001b\u0004lj\u0001&\"Z[\u007fl\u0019m,\u001e[";
         length = "\u0011,;\u001aJpk_4>\u0012E3n_$7\u001aN3j\u001c'%/\u001a7\"\u0007X$ ]/9\u0014Jrg\u001d0\"XQqb\u0010*3\u0004^ly\u001b57\u001b\u0004lj\u0001&\"Z[\u007fl\u0019m,\u001e[".length();
         key = '\u0018';
         i = -1;
      }
      lookupStrings = decoded;
   }
   ArenaResetTask(ArenaContext arena) {
      this.arena = arena;
   }
   public void run() {
		if(this.arena.plugin.getBoolSetting(lookupStrings[0]) != null && this.arena.plugin.getBoolSetting(lookupStrings[0]))
		{
			for(Object entry : this.arena.players)
				((GamePlayer) entry).getPlayer().setResourcePack(lookupStrings[3]);
		}
		if(this.arena.plugin.getStringSetting(lookupStrings[2]) != null && !this.arena.plugin.getStringSetting(lookupStrings[2]).isEmpty())
		{
			for(Object entry : this.arena.players)
			{
				GamePlayer player = (GamePlayer) entry;
				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), this.arena.plugin.getStringSetting(lookupStrings[2]).replace(lookupStrings[1], player.getPlayer().getName()));
			}
		}
		for(Object entry : this.arena.players)
			this.arena.removePlayer(((GamePlayer) entry).getPlayer(), true);
		this.arena.primaryEntries.clear();
		this.arena.secondaryEntries.clear();
		if (this.arena.plugin.bungeeMode) {
			(this.arena).arena = null;
			Bukkit.getServer().setWhitelist(false);
		}
		this.arena.players.clear();
		this.arena.phase = GamePhase.WAITING;
		this.arena.running = false;
		this.arena.handler = null;
		this.arena.handler = new ArenaHandler(this.arena);
		this.arena.round = 0;
		this.arena.timer = 0;
		this.arena.finished = false;
	}
   }
