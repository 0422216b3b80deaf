package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

class LightningStrikeTask
  implements Runnable
{
  final GameStartHandler outer;
  private final ArenaSign target;

  LightningStrikeTask(GameStartHandler paramArena, ArenaSign paramArenaSign)
  {
    this.outer = paramArena;
    this.target = paramArenaSign;
  }

  public void run()
  {
    ArenaContext session = this.outer.arena;if (session.isFinished()) return;
    this.target.flagBoxed = false;
    session = this.outer.arena;
    session.signs.updateSign(this.target);
    this.target.location.getWorld().strikeLightningEffect(this.target.location);
  }
}
