package unnamed;

public class MemoryMonitorCoroutine {
}
