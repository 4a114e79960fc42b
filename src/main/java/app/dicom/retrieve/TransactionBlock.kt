package app.dicom.retrieve

/** Body of the instance DAO's replace transaction: drops the source's instances, then inserts the new ones. */
class TransactionBlock(private val dao: TaggedHolder, private val sourceId: Long, private val items: ArrayList<*>) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        DeleteByIdCallable(0, sourceId, dao).call()
        return InstanceCallable(dao, items, 0).call()
    }
}
