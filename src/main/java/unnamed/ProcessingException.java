/*
 * Exception for processing failures, created with a message and optionally a cause.
 */
package unnamed;

public final class ProcessingException extends BaseException {
   public ProcessingException(String message, Throwable cause) {
      super(message, cause);
   }

   public ProcessingException(String message) {
      super(message);
   }
}
