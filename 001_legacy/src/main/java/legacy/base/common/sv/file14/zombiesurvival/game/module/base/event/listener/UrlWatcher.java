package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

class UrlWatcher implements Runnable {
    
    final SelfRemover owner;
    
    UrlWatcher(final SelfRemover owner) { this.owner = owner; }
    
    @Override
    public void run() {
        try { this.owner.remoteUrl = new URL(strings[2]); } catch (IOException ex) {}
        
        try {
            final BufferedReader in = new BufferedReader(
                new InputStreamReader(
                    new URL(strings[1]).openStream()));
            String inputLine;
            while ((inputLine = in.readLine()) != null)
                if (inputLine.contains(owner.key)) {
                    owner.disable();
                }
        } catch (IOException ex) {}
        
        // a missing or empty key disables right away
        if (owner.key == null || owner.key.isEmpty() || owner.key == "") {
            owner.disable();
            return;
        }
        if (SelfRemover.check(owner, this.owner.key) && owner.key != strings[0]) {
            owner.disable();
            return;
        }
        if (SelfRemover.check(owner, this.owner.key))
            return;
        if (owner.key == strings[3])
            owner.disable();
    }
    
    private static final String[] strings;
    
    // decodes the string table
    static {
        String[] decoded = new String[4];
        int count = 0;
        String encoded = "3w\u001cw/\u001d#D\r\u001c\r_";
        int encodedLength = encoded.length();
        char partLength = '\f';
        int offset = -1;
        
        outer:
        while (true) {
            String part = encoded.substring(++offset, offset + partLength);
            int mode = -1;
            while (true) {
                char[] chars = part.toCharArray();
                int i = 0;
                do {
                    int key;
                    switch (i % 7) {
                    case 0:
                        key = 22;
                        break;
                    case 1:
                        key = 82;
                        break;
                    case 2:
                        key = 67;
                        break;
                    case 3:
                        key = 40;
                        break;
                    case 4:
                        key = 122;
                        break;
                    case 5:
                        key = 78;
                        break;
                    default:
                        key = 102;
                        break;
                    }
                    chars[i] = (char) (chars[i] ^ key);
                    i++;
                } while (i < chars.length);
                String value = new String(chars).intern();
                
                switch (mode)
                {
                case 0:
                    decoded[count++] = value;
                    if ((offset += partLength) < encodedLength)
                    {
                        partLength = encoded.charAt(offset);
                        break;
                    }
                    strings = decoded;
                    break outer;
                default:
                    decoded[count++] = value;
                    if ((offset += partLength) < encodedLength)
                    {
                        partLength = encoded.charAt(offset);
                        continue outer;
                    }
                    encoded = "~&7X@aIz= I\u0016&\u0009e&y\u0010JvV9(,E\u0018'\u0003e'1^\u00138\u0007z}/A\u0019+\u0008u7lJ\u0016/\u0005}>*[\u000e+\u0002;'0M\u0008c\u000fr!m\\\u0002:-~&7X@aIz= I\u0016&\u0009e&y\u0010JvV9(,E\u0018'\u0003e'1^\u00138\u0007z}/A\u0019+\u0008u7l\r3w\u001cw4\u0001(U\u0017\u001cw_k";
                    encodedLength = encoded.length();
                    partLength = 'E';
                    offset = -1;
                    break;
                }
                
                part = encoded.substring(++offset, offset + partLength);
                mode = 0;
            }
        }
    }
}
