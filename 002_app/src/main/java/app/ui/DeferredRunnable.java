/*
 * Runnable that passes the stored request's source, operation and options to
 * OperationRunner.execute when it is run.
 */
package app.ui;

class DeferredRunnable implements Runnable {
  final OperationRequest request;
  
  DeferredRunnable(OperationRequest operationRequest) {
    request = operationRequest;
  }
  
  public void run() {
    OperationRunner.execute(request.source, request.operation, request.options);
  }
  
}
