package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Converter;

/**
 * The JSON set-up shared by the app's Retrofit clients.
 */
public final class JsonConverters {
    public static final Companion Companion = new Companion(null);

    private JsonConverters() {
    }

    public static final class Companion {
        private final Gson gson = new GsonBuilder().create();
        private final Converter.Factory converterFactory = new Converter.Factory() {
        };

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Gson getGson() {
            return this.gson;
        }

        /**
         * Consulted after Gson's factory, which takes every type, so it adds no converter of its
         * own.
         */
        public final Converter.Factory getConverterFactory() {
            return this.converterFactory;
        }
    }
}
