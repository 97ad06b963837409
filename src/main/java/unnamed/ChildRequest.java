/*
 * Request that can open named child requests and report a stored failure.
 */
package unnamed;

public interface ChildRequest extends Request {

    Request openChild(String name, RequestParams params, boolean flag, RequestListener listener);

    Exception getFailure();

}
