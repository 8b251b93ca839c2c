/*
 * Runs a caller-supplied emitter block on the IO scheduler and delivers its items and errors on
 * the Android main thread. Every subscription goes into one shared composite, which the owner
 * clears when done.
 */
package nv.module.homepipphotoeditor

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BaseRx{
    val composite: CompositeDisposable = CompositeDisposable()

    /**
     * onSuccess fires once per emitted item, not once overall, and completion gets no callback of
     * its own.
     */
    fun <T> observableCreate(
            onSubscribe:(ObservableEmitter<T>) -> Unit,
            onSuccess:(T) -> Unit,
            onError:(Throwable) -> Unit
    ){
        composite.add(
                Observable.create<T> {
                    onSubscribe(it)
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                        { onSuccess(it) },
                        { onError(it) }
                ))
    }
}
