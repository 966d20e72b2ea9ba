/*
 * Holds one lazily built SoundPool with a single warning sound, shared as one instance for the
 * whole process. Call loadSound before playSound, and call release2 to free the pool.
 */
package com.syvetor.answer.manager

import android.media.AudioManager
import android.media.SoundPool
import com.syvetor.answer.R
import unnamed.AppUtils3

class SoundPoolManager private constructor() {

    /**
     * Only one stream can play at a time, so a new play can replace a sound that is still playing.
     */
    private val mSoundPool by lazy { SoundPool(1,AudioManager.STREAM_MUSIC,0) }

    /**
     * Holds the id from the last loadSound call and stays 0 until that call runs.
     */
    private var soundId: Int = 0

    fun loadSound(){
        soundId = mSoundPool.load(AppUtils3.getApplication(), R.raw.time_out_warn, 1)
    }

    fun unloadSound(soundId: Int){
        mSoundPool.unload(soundId)
    }

    fun release2(){
        mSoundPool.release()
    }

    fun playSound(){
        mSoundPool.play(soundId,1f,1f,1,0,1f)
    }

    object SingletonHolder{  // 单例的持有者
        private val instance = SoundPoolManager()  //最终的实例
        fun getInstance(): SoundPoolManager{
            return instance
        }
    }

    companion object{
        @JvmStatic
        val instance: SoundPoolManager = SingletonHolder.getInstance()
    }

}
