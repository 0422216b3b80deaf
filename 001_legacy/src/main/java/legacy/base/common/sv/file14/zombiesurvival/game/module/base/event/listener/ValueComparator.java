/*
 * Ranks string keys by their Integer score in a map, higher first.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.Comparator;
import java.util.Map;

class ValueComparator
implements Comparator {
    private Map scores;
    final VoteCounter owner;

    public ValueComparator(VoteCounter voteCounter, Map map) {
        this.owner = voteCounter;
        this.scores = map;
    }

    public int compareScores(String string, String string2) {
        boolean bl = ArenaContext.flag;
        int n = (Integer)this.scores.get(string);
        // With ArenaContext.flag set, the first key's raw score is returned.
        if (!bl) {
            // Ties give -1, not 0: 5 vs 5 gives -1, 3 vs 7 gives 1.
            n = n >= (Integer)this.scores.get(string2) ? -1 : 1;
        }
        return n;
    }

    @Override
    public int compare(Object object, Object object2) {
        return this.compareScores((String)object, (String)object2);
    }
}
