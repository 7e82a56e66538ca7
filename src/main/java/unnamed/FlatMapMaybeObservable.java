/*
 * Maps the value emitted by an upstream source to a second source through mapper, and relays that
 * second source's success, completion or error to the downstream observer. One
 * FlatMapMaybeObserver is made per subscriber. It passes itself downstream as the disposable,
 * keeps the upstream disposable in upstream, and keeps the inner source's disposable in its own
 * AtomicReference slot, so dispose reaches both. Completion or error of the upstream goes straight
 * downstream without any mapping.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybeObservable<T, R> extends o2<T, R> {
   final ve3<? super T, ? extends yc5<? extends R>> mapper;

   public FlatMapMaybeObservable(yc5<T> source, ve3<? super T, ? extends yc5<? extends R>> mapper) {
      super(source);
      this.mapper = mapper;
   }

   @Override
   protected void m(wc5<? super R> observer) {
      // A fresh observer is built on each call, so every subscriber gets its own upstream field
      // and reference slot.
      a.b(new FlatMapMaybeObservable.FlatMapMaybeObserver<>(observer, this.mapper));
   }

   static final class FlatMapMaybeObserver<T, R> extends AtomicReference<rd2> implements wc5<T>, rd2 {
      final wc5<? super R> downstream;
      final ve3<? super T, ? extends yc5<? extends R>> mapper;
      rd2 upstream;

      FlatMapMaybeObserver(wc5<? super R> downstream, ve3<? super T, ? extends yc5<? extends R>> mapper) {
         this.downstream = downstream;
         this.mapper = mapper;
      }

      @Override
      public void dispose() {
         zd2.dispose(this);
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return zd2.isDisposed((rd2) this.get());
      }

      @Override
      public void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public void onSubscribe(rd2 disposable) {
         // upstream is stored only when validate accepts the new disposable; downstream then
         // receives this object rather than the upstream one, so disposing downstream goes through
         // dispose here.
         if (zd2.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onSuccess(T value) {
         yc5 source;
         try {
            // If the mapper or the nz5.e call throws, the exception goes to du2.b and then to
            // downstream.onError, and no inner observer is created.
            source = nz5.e(this.mapper.apply(value), "The mapper returned a null MaybeSource");
         } catch (Exception e) {
            du2.b(e);
            this.downstream.onError(e);
            return;
         }

         // A disposal that happened while the mapper ran stops the inner subscription from
         // starting.
         if (!this.isDisposed()) {
            source.b(new FlatMapMaybeObservable.FlatMapMaybeObserver.InnerMaybeObserver());
         }

      }

      final class InnerMaybeObserver implements wc5<R> {
         @Override
         public void onComplete() {
            FlatMapMaybeObserver.this.downstream.onComplete();
         }

         @Override
         public void onError(Throwable error) {
            FlatMapMaybeObserver.this.downstream.onError(error);
         }

         @Override
         public void onSubscribe(rd2 disposable) {
            // The outer AtomicReference slot is filled only here, so isDisposed reflects the inner
            // source's disposable, not upstream.
            zd2.setOnce(FlatMapMaybeObserver.this, disposable);
         }

         @Override
         public void onSuccess(R value) {
            FlatMapMaybeObserver.this.downstream.onSuccess(value);
         }
      }
   }
}
