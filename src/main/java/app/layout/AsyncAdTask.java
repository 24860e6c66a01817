/*
 * Runs one asynchronous load step by handing a stored request, response context and result
 * listener to a pipeline's loader, then returning whatever the loader yields. All four references
 * are kept as plain Objects and are cast to their ads types only when execute runs. So the
 * instance must come from the pipeline-typed constructor before execute is called.
 */
package app.layout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AsyncStep;
import ads.LoadException;
import ads.ProcessingException;
import ads.RequestContext;
import ads.RequestPipeline;
import ads.ResponseContext;
import ads.ResultListener;

public final class AsyncAdTask implements AsyncStep {

  public final Object listener;

  public final Object adUnit;

  public final Object task;

  public final Object request;

  public AsyncAdTask(
      ConstraintLayout task,
      AppCompatImageView adUnit,
      AppCompatTextView listener,
      ConstraintLayout request) {
    this.task = task;
    this.adUnit = adUnit;
    this.listener = listener;
    this.request = request;
  }

  @Override
  public final Object execute(Object param) throws LoadException, ProcessingException {
    final RequestPipeline task = (RequestPipeline) this.task;
    final RequestContext request = (RequestContext) this.request;
    final ResponseContext adUnit = (ResponseContext) this.adUnit;
    final ResultListener listener = (ResultListener) this.listener;
    
    final Object callableAdapter = task.loader.load(request, adUnit, listener);
    return callableAdapter;
  }

  public AsyncAdTask(RequestPipeline task, RequestContext request, ResponseContext adUnit, ResultListener listener) {
    this.task = task;
    this.request = request;
    this.adUnit = adUnit;
    this.listener = listener;
  }
}
