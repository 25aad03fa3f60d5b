/*
 * Forwards the two interface methods j and k to static companion helpers, which pass the class
 * loader, files and directory set on to outside helpers. b hands out a new single-thread executor
 * built with the given thread factory. The companion also offers a channel send that reports any
 * failure as false instead of throwing.
 */
package app.coroutines

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.channels.SendChannel
import r8.o1_2
import w8.n0_2
import w8.n_2

class ChannelHelpers(
value:Int
):n0_2,n_2
{


    companion object
    {


        @JvmStatic
        public fun <T> SendChannel<T>.offerCatching(element:T):Boolean
        {
            // Gives false both when trySend reports failure (buffer full or channel closed) and
            // when the call throws, so callers never see an exception.
            return runCatching{trySend(element).isSuccess}.getOrDefault(false)
        }



        @JvmStatic
        public fun installAll(classLoader:ClassLoader,nativeLibraryDirectories:Set<File>)
        {
            return  ja.b_2.w(classLoader,  nativeLibraryDirectories,ja.b_2(15))
        }


        @JvmStatic
        public fun installOne(classLoader:ClassLoader,apk:File,oatDir:File,buildNativeDirectory:Boolean):Boolean
        {
            val path=ja.b_2.v()

            return z4.f_2.c(classLoader,apk,oatDir,buildNativeDirectory,path,"path",od.h_2(5))
        }





    }


    // A deep link's login payload: this helper holds no session, so there is nothing to sign in with here.
    fun onRequiresSilentLogin(jsonUser:String?)
    {
    }

    override fun j(classLoader:ClassLoader,nativeLibraryDirectories:Set<File>)
    {
        // Same work as the static installAll, so Java callers of either route get one behaviour.
        return Companion.installAll(classLoader,nativeLibraryDirectories)

    }

    override fun b():ExecutorService{
        // Each call creates a fresh executor and thread; nothing here shuts it down, so the caller
        // owns that.
        return Executors.newSingleThreadExecutor(o1_2.c)
    }

    override fun k(classLoader:ClassLoader,apk:File,oatDir:File,buildNativeDirectory:Boolean):Boolean
    {
        return Companion.installOne(classLoader,apk,oatDir,buildNativeDirectory)
    }
}
