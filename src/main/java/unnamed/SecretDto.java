package unnamed;

/**
 * The body of SecretApi's GET and PUT. No field of it is named by the app or by the stand-in server, which
 * keeps each PUT body whole and answers it back.
 */
public class SecretDto {
}
