/*
 * Interface whose members take a broker URI. c returns a NetworkModule for connect options and a
 * client id, and may throw MqttException.
 */
package unnamed;

import java.net.URI;
import java.util.Set;

import org.eclipse.paho.client.mqttv3.MqttException;

public interface ss5 {
   void a(URI brokerUri) throws IllegalArgumentException;

   Set<String> b();

   NetworkModule c(URI brokerUri, MqttConnectOptions options, String clientId) throws MqttException;
}
