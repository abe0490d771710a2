/*
 * Stateless RxJava function that turns one TechActResponse into an Observable emitting each of its
 * documents; one shared instance is reused.
 */
package app.documents.techacts;

import com.ralrimex.etg.ua.data.model.home.TechActResponse;

public final class DocumentsMapper implements io.reactivex.functions.Function {

  public static final DocumentsMapper instance = new DocumentsMapper();

  @Override public final Object apply(Object response) {
    return io.reactivex.Observable.fromIterable(((TechActResponse) response).documents);
  }
}
