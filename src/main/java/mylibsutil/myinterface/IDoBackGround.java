package mylibsutil.myinterface;

/**
 * Work handed to UtilLib.doBackGround: onDoBackGround runs off the main thread, onCompleted runs
 * on the main thread once it has returned (not when the task was cancelled).
 */
public interface IDoBackGround {
    /** @param isCancel whether the task had already been cancelled when the work started */
    void onDoBackGround(boolean isCancel);

    void onCompleted();
}
