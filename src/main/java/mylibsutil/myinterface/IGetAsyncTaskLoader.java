package mylibsutil.myinterface;

/** Hands the caller the task that UtilLib.doBackGround started, so it can be cancelled. */
public interface IGetAsyncTaskLoader {
    void OnAsyncCallBackReady(AsyncTaskLoader asyncTaskLoader);
}
