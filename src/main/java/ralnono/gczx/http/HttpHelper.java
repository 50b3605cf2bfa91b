/*
 * Performs blocking HTTP GET and POST calls with the Apache client and returns each response body
 * as a UTF-8 string. Every public method builds a new client with connect and read timeouts in
 * milliseconds, executes the request, logs the status code and hands the entity to readEntity. The
 * status code is only logged, so an error page body comes back like any other body. Failures are
 * logged, wrapped in a checked Exception and thrown unchecked through sneakyThrow, so callers see
 * no throws clause but still receive the error.
 */
package ralnono.gczx.http;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;

public class HttpHelper {
	/**
	 * Reads the whole body, using the declared content length as both the buffer size and the read
	 * chunk: a 1200-byte body gets a 1200-char buffer, and an unknown length of -1 falls back to
	 * 4096. Chunks are appended until read returns -1 at end of stream.
	 */
	protected String readEntity(HttpEntity httpEntity){
		int size = (int)httpEntity.getContentLength();
		Log.v("ResponseTag", "["+size+"]");
		if(size==0) return "";
		// chunked or without a content length (-1): read in pieces until the end of the stream
		if(size<0) size = 4096;
		StringBuffer sb = new StringBuffer(size);
		try {
			Log.v("ResponseTag", "try");
			InputStreamReader in = new InputStreamReader(httpEntity.getContent(), HTTP.UTF_8);
			char[] tmp = new char[size];
			int len;
			while((len = in.read(tmp, 0, size)) > 0){
				Log.v("ResponseTag", "["+len+"]");
				sb.append(tmp, 0, len);
			}
		} catch (UnsupportedEncodingException e) {
			Log.e("WebDataRequestApi", String.valueOf(e.getMessage()));
		} catch (IllegalStateException e) {
			Log.e("WebDataRequestApi", String.valueOf(e.getMessage()));
		} catch (IOException e) {
			Log.e("WebDataRequestApi", String.valueOf(e.getMessage()));
			// a broken or cut-off read is a failed request, not a shorter answer
			throw HttpHelper.<RuntimeException>sneakyThrow(e);
		}
		Log.v("ResponseTag", sb.toString());
		return sb.toString();
	}
	
	public String getRequest(String url){
		DefaultHttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 40000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 40000);
		HttpGet get = new HttpGet(url);
		Log.d("WebDataRequestApi", "do the getRequest,url="+url);
		HttpResponse response;
		try {
			get.setHeader("User-Agent", "Mozilla/4.5");
			response = httpClient.execute(get);
			Log.d("WebDataRequestApi", "statuscode = "+response.getStatusLine().getStatusCode());
			// The body is fully read before the finally block runs, so the abort there does not
			// cut the read short.
			return readEntity(response.getEntity());
		} catch (Exception e) {
			Log.e("WebDataRequestApi",  String.valueOf(e.getMessage()));
			// An IOException rethrown by readEntity is caught here as well and ends up wrapped
			// like any other failure.
			throw HttpHelper.<RuntimeException>sneakyThrow(new Exception(e));
		} finally{
			get.abort();
		}
	}
	
	public String getRequest(String url, int timeout){
		DefaultHttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
		// The caller's timeout, in milliseconds, applies both to connecting and to each socket
		// read.
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, timeout);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, timeout);
		HttpGet get = new HttpGet(url);
		Log.d("WebDataRequestApi", "do the getRequest,url="+url);
		HttpResponse response;
		try {
			get.setHeader("User-Agent", "Mozilla/4.5");
			response = httpClient.execute(get);
			Log.d("WebDataRequestApi", "statuscode = "+response.getStatusLine().getStatusCode());
			return readEntity(response.getEntity());
		} catch (Exception e) {
			Log.e("WebDataRequestApi",  String.valueOf(e.getMessage()));
			throw HttpHelper.<RuntimeException>sneakyThrow(new Exception(e));
		} finally{
			get.abort();
		}
	}
	
	
	public String postRequest(String url, HttpEntity entity){
		
	    HttpPost request = new HttpPost(url);//创建请求对象 
	    request.setHeader("Accept", "application/json"); 
	    request.setHeader("Content-type", "application/json;charset=utf-8");   
	    request.setEntity(entity);//把提交的数据交给请求对象
		Log.d("WebDataRequestApi", "do the postRequest,url="+url);
	    try {
	    	// Unlike the GET methods, this client starts from its default parameters before the
	    	// 40-second timeouts are set; the caller's entity is sent unchanged under a JSON
	    	// content type.
	    	DefaultHttpClient httpclient =  new DefaultHttpClient();
			httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 40000);
			httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 40000);
	    	HttpResponse response = httpclient.execute(request);
			Log.d("WebDataRequestApi", "statuscode = "+response.getStatusLine().getStatusCode());
			return readEntity(response.getEntity());
	    } catch (Exception e) {
			Log.e("WebDataRequestApi",  String.valueOf(e.getMessage()));
			throw HttpHelper.<RuntimeException>sneakyThrow(new Exception(e));
		}finally{
			request.abort();
		}
	}

	/** Rethrows a checked exception without declaring it **/
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the throwable passes through unchanged; the
		// RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
		// treats that path as ending.
		throw (T) thrown;
	}
}
