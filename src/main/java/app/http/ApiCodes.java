/*
 * Integer result codes for HTTP requests, declared as interface fields, which are implicitly
 * static and final.
 */
package app.http;

/**
 * 
 * <p>http请求返回码</p>
 *
 */
public interface ApiCodes {

	int CODE_0 = 0;

	int CODE_401001 = 401001;

	int CODE_601001=601001;

	int CODE_2 = 2;
}
