package unnamed;

import org.koin.core.Koin;

/**
 * Thin interface: Koin's org.koin.core.component.KoinComponent under the name the code uses; DefaultImpls
 * hands on to Koin's own DefaultImpls.getKoin.
 */
public interface KoinComponent extends org.koin.core.component.KoinComponent {
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Koin getKoin(org.koin.core.component.KoinComponent component) {
            return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(component);
        }

        /**
         * The form Kotlin classes implementing this interface call.
         */
        public static Koin getKoin(KoinComponent component) {
            return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(component);
        }
    }
}
