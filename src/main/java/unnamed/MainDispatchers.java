/*
 * Picks the Delay used for main-thread scheduling once, at class load. DefaultExecutor is used
 * unless the kotlinx.coroutines.main.delay property is readable and parses as true. When it does,
 * the loaded main dispatcher is used instead, falling back to DefaultExecutor if that is null.
 */
package unnamed;

public abstract class MainDispatchers
{
  public static final Delay MAIN_DISPATCHER = tryGetMainDispatcher();
  
  private static final Delay tryGetMainDispatcher()
  {
    int state = SystemProps.STATE;
    String property = null;
    try
    {
      property = System.getProperty("kotlinx.coroutines.main.delay");
    }
    catch (SecurityException e)
    {
      // property not readable; treated as unset
    }
    Delay delay;
    if (property != null ? !Boolean.parseBoolean(property) : true)
    {
      delay = DefaultExecutor.INSTANCE;
    }
    else
    {
      DispatcherMode defaultMode = DefaultsHolder.DEFAULT_MODE;
      MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
      delay = mainDispatcher;
      MainDispatcher immediate = mainDispatcher.immediate;
      if (delay == null) {
        delay = DefaultExecutor.INSTANCE;
      }
    }
    return delay;
  }
}
