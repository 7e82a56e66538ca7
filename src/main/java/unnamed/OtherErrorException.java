/*
 * Service exception that always carries ErrorCode.OTHER_ERR with the caller's message.
 */
package unnamed;

public class OtherErrorException extends ServiceException {
  public OtherErrorException(String errorMessage) {
    super(ErrorCode.OTHER_ERR, errorMessage);
  }
}
