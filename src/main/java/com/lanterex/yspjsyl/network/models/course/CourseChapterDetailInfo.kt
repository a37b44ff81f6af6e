/*
 * Holds the details of one course chapter and lets Android pass them between components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order, and the private
 * constructor, reached through CREATOR.createFromParcel, reads them back in exactly that order.
 * Instructor, CourseNotesInfo and StudyRecord use their own parcel routines, while MediaResponse
 * and TagItem go through Java serialization.
 */
package com.lanterex.yspjsyl.network.models.course

import android.os.Parcel
import android.os.Parcelable
import com.lanterex.yspjsyl.network.models.MediaResponse
import com.lanterex.yspjsyl.network.models.TagItem

/**
 * Every property has a default, so the no-argument form builds an empty chapter with zero ids,
 * false flags and empty lists and strings.
 */
data class CourseChapterDetailInfo(

    var collection_num: Int = 0,
    var course_id: Int = 0,
    var created_at: String = "",
    var id: Int = 0,
    var instructor: Instructor = Instructor(),
    var media: MediaResponse = MediaResponse(),
    var paid: Boolean = false,
    var is_free: Boolean = false,
    var play_num: Int = 0,
    var reference_id: Int = 0,
    var free_length: Int = 0,
    var reviews: ArrayList<CourseNotesInfo> = ArrayList(),
    var section_store_id: Int = 0,
    var store_id: Int = 0,
    var study_num: Int = 0,
    var study_record: StudyRecord = StudyRecord(),
    var tags: ArrayList<TagItem> = ArrayList(),
    var title: String = "",
    var description: String = "",
    var updated_at: String = ""


): Parcelable {

    // Reads the fields in the same order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        Instructor.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as MediaResponse,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.let { parcelInner ->
            val size = parcelInner.readInt()
            // The list was written as its size followed by that many entries, so a stored size of
            // 2 reads exactly two CourseNotesInfo records before moving on to section_store_id.
            ArrayList<CourseNotesInfo>(size).apply {
                for (i in 0 until size) {
                    add(CourseNotesInfo.CREATOR.createFromParcel(parcelInner))
                }
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        StudyRecord.CREATOR.createFromParcel(parcel),
        parcel.let { parcelInner ->
            val size = parcelInner.readInt()
            ArrayList<TagItem>(size).apply {
                for (i in 0 until size) {
                    add(parcelInner.readSerializable() as TagItem)
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!

    )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must be changed the same way in the private
     * constructor, or every later read will pick up the wrong bytes.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        with(p0){
            writeInt(collection_num)
            writeInt(course_id)
            writeString(created_at)
            writeInt(id)
            instructor.writeToParcel(p0,p1)
            writeSerializable(media)
            // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
            writeInt(if (paid)1 else 0)
            writeInt(if (is_free)1 else 0)
            writeInt(play_num)
            writeInt(reference_id)
            writeInt(free_length)
            // An empty list writes only a 0, and the reader then adds no entries.
            writeInt(reviews.size)
            for(review in reviews){
                review.writeToParcel(p0,p1)
            }
            writeInt(section_store_id)
            writeInt(store_id)
            writeInt(study_num)
            study_record.writeToParcel(p0,p1)
            writeInt(tags.size)
            for(tag in tags){
                writeSerializable(tag)
            }
            writeString(title)
            writeString(description)
            writeString(updated_at)

        }
    }
    /**
     * Android finds this creator by the name CREATOR when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CourseChapterDetailInfo> {
        override fun createFromParcel(parcel: Parcel): CourseChapterDetailInfo {
            return CourseChapterDetailInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseChapterDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
