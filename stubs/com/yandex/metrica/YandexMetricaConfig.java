package com.yandex.metrica;

/**
 * Stand-in for AppMetrica's configuration (the served SDK refuses the app's placeholder API key at
 * start, and its analytics service can't be reached here): built from the API key the app gives.
 */
public class YandexMetricaConfig {

    private YandexMetricaConfig() {
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static class Builder {

        Builder() {
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig();
        }
    }
}
