/*
 * Deferred job that frees an arena sign by clearing its in-use flag, refreshing its display and
 * playing a lightning effect at its location.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

class LightningStrikeTask
  implements Runnable
{
  final Teleporter outer;
  private final ArenaSign target;

  LightningStrikeTask(Teleporter paramTeleporter, ArenaSign paramArenaSign)
  {
    this.outer = paramTeleporter;
    this.target = paramArenaSign;
  }

  public void run()
  {
    // Once the session has finished the job stops here, so the sign stays marked in use.
    ArenaContext session = this.outer.arena;if (session.isFinished()) return;
    this.target.inUse = false;
    session.signs.updateSign(this.target);
    this.target.location.getWorld().strikeLightningEffect(this.target.location);
  }
}
