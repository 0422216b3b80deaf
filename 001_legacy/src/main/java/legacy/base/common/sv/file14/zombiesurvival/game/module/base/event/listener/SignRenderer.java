package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.block.Sign;

import sv.file14.zombiesurvival.Core;

public class SignRenderer {
	ArenaContext arena;
	
	private static final String[] stringTable;

	// Decodes the obfuscated setting keys, stored as length-prefixed chunks in two parts.
	static {
		String[] table = new String[31];
		int count = 0;
		String data = "\u0001X\u000eZPYq\u001eT\u0019[\u000cYq\u0000\u001c\u001e]\nE{\u0007EDD\u0011Zq\u0000\u000e\u0001X\u000eZPHz\u0011Y\u0008Z\n\u0000%\u000c\u0001X\u000eZPHz\u0011Y\u0008Z\n\n\u0001X\u000eZP]{\u0005T\u001b\u000e\u0001X\u000eZP]{\u0005T\u001b\u0019\u0011Kr\r\u0001X\u000eZP]q\u0000ZDV\u000bT\u0012\u0001X\u000eZPHz\u0011Y\u0008Z\n\u0000d\u0000X\nQ\u000e\u0001X\u000eZPI{\u001dCD[\u000eHz\u0009\u0001X\u000eZP]q\u0000Z\u0017\u0001X\u000eZPYq\u001eT\u0019[\u000cYq\u0000\u001c\n[\u0011A}\u001cV\u0014\u0001X\u000eZPI{\u001dCD[\u000eHz_A\u001b]\u001dH\u0010\u0001X\u000eZP@m\u0001E\u000cF\u0007\u0000v\u001dI\u000f\u0001X\u000eZP]{\u0005T\u001b\u0019\u0011C9@\u000f\u0001X\u000eZPD`\u0017\\DD\u000cDw\u0017\u000f\u0001X\u000eZP]q\u0000ZDD\u000cDw\u0017\u000f\u0001X\u000eZPI{\u001dCDD\u000cDw\u0017\u0015\u0001X\u000eZP@m\u0001E\u000cF\u0007\u0000v\u001dIDU\u0009Lm\u0015\u0001X\u000eZP]q\u0000ZDZ\u001bHp\u0001\u001c\u0019[\u0009Hf\u000e\u0001X\u000eZP]q\u0000ZD_\u0017Cp\u0014\u0001X\u000eZPK}\u0000TDG\u001fAq_A\u001b]\u001dH\u0009\u0001X\u000eZPD`\u0017\\\u0018\u0001X\u000eZPHz\u0011Y\u0008Z\n\u0000z\u0017T\rGS]{\u0005T\u001b\r\u0001X\u000eZP]{\u0005T\u001b\u0019\u0011C";
		int dataLength = data.length();
		int chunkLength = 29;
		int pos = -1;
		boolean lastPart = false;
		while(true){
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			int index = 0;
			do{
				int key;
				switch(index % 7){
					case 0:
						key = 114;
						break;
					case 1:
						key = 49;
						break;
					case 2:
						key = 105;
						break;
					case 3:
						key = 52;
						break;
					case 4:
						key = 126;
						break;
					case 5:
						key = 45;
						break;
					default:
						key = 20;
						break;
				}
				chars[index] = (char) (chars[index] ^ key);
				index++;
			}while(index < chars.length);
			table[count++] = new String(chars).intern();
			pos += chunkLength;
			if(pos < dataLength){
				chunkLength = data.charAt(pos);
				continue;
			}
			if(lastPart) break;
			lastPart = true;
			data = "\u0001X\u000eZP@m\u0001E\u000cF\u0007\u0000v\u001dIDD\u000cDw\u0017\u000e\u0001X\u000eZPHz\u0011Y\u0008Z\n\u0000&\u0015\u0001X\u000eZP@m\u0001E\u000cF\u0007\u0000v\u001dID\\\u001b_q\u0009\u0001X\u000eZPI{\u001dC\r\u0001X\u000eZPI{\u001dCDV\u000bT\u0017\u0001X\u000eZPYq\u001eT\u0019[\u000cYq\u0000\u001c\u001bQ\u001fIm_\u0003\u000f\u0001X\u000eZPYq\u001eT\u0019[\u000cYq\u0000\u0015\u0001X\u000eZPYq\u001eT\u0019[\u000cYq\u0000\u001c\u001bQ\u001fIm";
			dataLength = data.length();
			chunkLength = 22;
			pos = -1;
		}
		stringTable = table;
	}

	public SignRenderer(ArenaContext arena){
		this.arena = arena;
	}
	
	public void updateSign(ArenaSign arenaSign){
		Sign sign = arenaSign.sign;
		Core core = arena.core;
		if(sign == null) return;
		switch(arenaSign.kind){
			case CHEST:
				if(arenaSign.enabled) {
					if(core.getStringSetting(stringTable[25]) != null) sign.setLine(2,core.getStringSetting(stringTable[25]));
				}else{
					if(core.getStringSetting(stringTable[16]) != null) sign.setLine(2,core.getStringSetting(stringTable[16]));
				}
				if(arena.activePerks.containsKey(Perk.GratuityPoints)){
					String progressLine = core.getStringSetting(stringTable[23]);
					if(progressLine != null && core.getIntSetting(stringTable[19]) != null){
						sign.setLine(3,core.getStringSetting(stringTable[23])+core.getIntSetting(stringTable[19]));
					}
				}else{
					if(core.getStringSetting(stringTable[23]) != null) sign.setLine(3,core.getStringSetting(stringTable[23])+arenaSign.price);
				}
				if(core.getStringSetting(stringTable[11]) != null) sign.setLine(0,core.getStringSetting(stringTable[11]));
				break;
			case BREAK: 
				if(arenaSign.enabled){
					if(core.getStringSetting(stringTable[1]) != null && core.getStringSetting(stringTable[24]) != null && core.getStringSetting(stringTable[6]) != null){
						sign.setLine(1,core.getStringSetting(stringTable[1]));
						sign.setLine(2,core.getStringSetting(stringTable[24]));
						sign.setLine(3,core.getStringSetting(stringTable[6])+arenaSign.price);
					}
				}else if(core.getStringSetting(stringTable[21]) != null) sign.setLine(2,core.getStringSetting(stringTable[21]));
				if(core.getStringSetting(stringTable[2]) != null) sign.setLine(0,core.getStringSetting(stringTable[2]));
				break;
			case DOOR:
				if(arenaSign.enabled){
					if(core.getStringSetting(stringTable[27]) != null && core.getStringSetting(stringTable[15]) != null){
						sign.setLine(2,core.getStringSetting(stringTable[27]));
						sign.setLine(3,core.getStringSetting(stringTable[15])+arenaSign.price);
					}
				} else{
					if(core.getStringSetting(stringTable[7]) != null && core.getStringSetting(stringTable[10]) != null){
						sign.setLine(2,core.getStringSetting(stringTable[7]));
						sign.setLine(3,core.getStringSetting(stringTable[10])+arenaSign.price);
					}
				}
				if(core.getStringSetting(stringTable[26]) != null) sign.setLine(0,core.getStringSetting(stringTable[26]));
				sign.setLine(1,"");
				Sign otherSFim = arenaSign.otherSign;
				if(otherSFim != null){
					if(arenaSign.enabled){
						if(core.getStringSetting(stringTable[27]) != null && core.getStringSetting(stringTable[15]) != null){
							otherSFim.setLine(2,core.getStringSetting(stringTable[27]));
							otherSFim.setLine(1,core.getStringSetting(stringTable[15])+arenaSign.price);
						}
					}else{
						if(core.getStringSetting(stringTable[7]) != null && core.getStringSetting(stringTable[10]) != null){
							otherSFim.setLine(2,core.getStringSetting(stringTable[7]));
							otherSFim.setLine(1,core.getStringSetting(stringTable[10])+arenaSign.price);
						}
					}
					if(core.getStringSetting(stringTable[26]) != null) otherSFim.setLine(0,core.getStringSetting(stringTable[26]));
					otherSFim.update();
				}
				break;
			case SELECTION: 
				if(arenaSign.enabled){
					sign.setLine(3,"");
					if(core.getStringSetting(stringTable[4]) != null) sign.setLine(2,core.getStringSetting(stringTable[4]));
				}else{
					if(core.getStringSetting(stringTable[22]) != null && core.getStringSetting(stringTable[12]) != null){
						sign.setLine(2,core.getStringSetting(stringTable[22]));
						sign.setLine(3,core.getStringSetting(stringTable[12]));
					}
				}
				if(core.getStringSetting(stringTable[3]) != null) sign.setLine(0,core.getStringSetting(stringTable[3]));
				break;
			case EFFECT:
				if(arenaSign.enabled){
					if(core.getStringSetting(stringTable[5]) != null && core.getStringSetting(stringTable[14]) != null){
						sign.setLine(2,core.getStringSetting(stringTable[5]));
						sign.setLine(3,core.getStringSetting(stringTable[14])+arenaSign.price);
					}
				}else{
					if(core.getStringSetting(stringTable[17]) != null) sign.setLine(2,core.getStringSetting(stringTable[17]));
				}
				if(core.getStringSetting(stringTable[8]) != null && core.getStringSetting(stringTable[18]) != null){
					sign.setLine(0,core.getStringSetting(stringTable[8]));
					sign.setLine(1,core.getStringSetting(stringTable[18])+arenaSign.detail);
				}
				break;
			case ITEM:
				sign.setLine(2,(String) arena.displayNames.get(arenaSign.stack.getType()));
				if(core.getStringSetting(stringTable[20]) != null && core.getStringSetting(stringTable[13]) != null){
					sign.setLine(0,core.getStringSetting(stringTable[20]));
					sign.setLine(3,core.getStringSetting(stringTable[13])+arenaSign.price);
				}
				break;
			case REMOVAL:
				if(arenaSign.enabled){
					if(arenaSign.inUse){
						if(core.getStringSetting(stringTable[9]) != null) sign.setLine(2,core.getStringSetting(stringTable[9]));
						sign.setLine(3," ");
					}else if(core.getStringSetting(stringTable[30]) != null && core.getStringSetting(stringTable[28]) != null){
						sign.setLine(2,core.getStringSetting(stringTable[30]));
						sign.setLine(3,core.getStringSetting(stringTable[28]));
					}
				}else if(core.getStringSetting(stringTable[0]) != null) sign.setLine(2,core.getStringSetting(stringTable[0]));
				if(core.getStringSetting(stringTable[29]) != null) sign.setLine(0,core.getStringSetting(stringTable[29]));
				break;
			default:
				break;
		}
		sign.update(true);
	}
	public void clearSign(ArenaSign arenaSign){
		Sign sign = arenaSign.sign;
		if(sign != null){
			sign.setLine(0,"");
			sign.setLine(1,"");
			sign.setLine(2,"");
			sign.setLine(3,"");
			sign.update();
		}
		sign = arenaSign.otherSign;
		if(sign == null) return;
		sign.setLine(0,"");
		sign.setLine(1,"");
		sign.setLine(2,"");
		sign.setLine(3,"");
		sign.update();
	}
}
