package actions;

/**
 * Work that is run later and may fail.
 */
public interface PendingAction {
    void execute() throws Exception;
}
